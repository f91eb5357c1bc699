package com.solvetro.mansion_free.interfaces;

/**
 * Marks menu scenes: they show no HUD, and Back leads to the main menu or the exit dialog.
 */
public interface IMenuScene {

}
