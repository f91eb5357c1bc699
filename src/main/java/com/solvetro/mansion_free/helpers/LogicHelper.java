/*
 * Answers a game-rule question from the settings PreferencesManager holds in memory, so a value
 * set with setInteger counts before it is saved.
 */
package com.solvetro.mansion_free.helpers;

import com.solvetro.mansion_free.managers.PreferencesManager;

/**
 * Game rules read from the settings.
 */
public class LogicHelper {

	private static LogicHelper instance;

	public static LogicHelper getInstance() {
		if (instance == null) {
			instance = new LogicHelper();
		}
		return instance;
	}

	/**
	 * Setting yard.scales.balanced: 1 once the yard scales are balanced.
	 */
	public boolean isYardScalesBalanced() {
		// Any value but 1, or a missing key, means not balanced.
		return PreferencesManager.getInteger("yard.scales.balanced", 0) == 1;
	}

}
