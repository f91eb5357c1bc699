// Stand-in for AndEngine's BaseGameActivity: creates the game on the first resume.
package org.andengine.ui.activity;

import android.app.Activity;
import android.os.Bundle;

import org.andengine.engine.Engine;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.ui.IGameInterface;
import org.andengine.util.debug.Debug;

public abstract class BaseGameActivity extends Activity implements IGameInterface {
	protected Engine mEngine;
	private boolean mGameCreated;

	@Override
	protected void onCreate(Bundle pSavedInstanceState) {
		super.onCreate(pSavedInstanceState);
		mEngine = new Engine(onCreateEngineOptions());
		onSetContentView();
	}

	protected abstract void onSetContentView();

	@Override
	protected void onResume() {
		super.onResume();
		if (!mGameCreated) {
			mGameCreated = true;
			onCreateGame();
		}
		onResumeGame();
	}

	@Override
	protected void onPause() {
		super.onPause();
		onPauseGame();
	}

	/**
	 * Runs on the UI thread at first resume, not on the GL thread as in AndEngine.
	 */
	private void onCreateGame() {
		try {
			onCreateResources(() -> {
				try {
					onCreateScene(pScene -> {
						mEngine.setScene(pScene);
						try {
							// Finishing population does nothing; AndEngine then calls
							// onGameCreated.
							onPopulateScene(pScene, () -> { });
						} catch (Exception e) {
							Debug.e(e);
						}
					});
				} catch (Exception e) {
					Debug.e(e);
				}
			});
		} catch (Exception e) {
			Debug.e(e);
		}
	}

	@Override
	public synchronized void onResumeGame() { mEngine.start(); }
	@Override
	public synchronized void onPauseGame() { mEngine.stop(); }
	public Engine getEngine() { return mEngine; }
	public VertexBufferObjectManager getVertexBufferObjectManager() { return mEngine.getVertexBufferObjectManager(); }
}
