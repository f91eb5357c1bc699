/*
 * Android entry activity that configures the game engine, shows a loader scene, then loads the
 * remaining media on a timer and moves on to the ad scene. It also wires banner and interstitial
 * ads, pauses and resumes music with the game, and routes the Back key through scenes and exit
 * dialogs. Shared state is reached through GameRegistry, so initRegistry in onCreateScene must run
 * before the timer, the key handler or onExitGame touch the activity or engine.
 */
package com.solvetro.mansion_free;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;

import com.google.ads.Ad;
import com.google.ads.AdListener;
import com.google.ads.AdRequest;
import com.google.ads.AdView;
import com.heyzap.sdk.HeyzapLib;
import com.heyzap.sdk.ads.HeyzapAds;
import com.heyzap.sdk.ads.InterstitialOverlay;
import com.solvetro.mansion_free.interfaces.IMenuScene;
import com.solvetro.mansion_free.managers.MusicManager;
import com.solvetro.mansion_free.managers.PreferencesManager;
import com.solvetro.mansion_free.managers.ResourcesManager;
import com.solvetro.mansion_free.managers.ScenesManager;
import com.solvetro.mansion_free.scenes.AdScene;
import com.solvetro.mansion_free.scenes.InGameMenuScene;
import com.solvetro.mansion_free.scenes.LoaderScene;
import com.solvetro.mansion_free.scenes.MainMenuScene;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;
import org.andengine.entity.scene.Scene;
import org.andengine.ui.IGameInterface;
import org.andengine.ui.activity.LayoutGameActivity;
import org.andengine.util.debug.Debug;

public class MainActivity extends LayoutGameActivity {

    //---------------------------------------------
    // VARIABLES
    //---------------------------------------------
    
    private Camera camera = new Camera(0, 0, GameConfig.CAMERA_WIDTH, GameConfig.CAMERA_HEIGHT);

    //---------------------------------------------
    // ENGINE OPTIONS
    //---------------------------------------------
    
    public EngineOptions onCreateEngineOptions() {
        // Landscape is fixed and FillResolutionPolicy stretches the 800 by 480 camera over the
        // whole surface, so the aspect ratio is not kept on screens of other proportions.
        EngineOptions engineOptions = new EngineOptions(true, ScreenOrientation.LANDSCAPE_FIXED, 
    			new FillResolutionPolicy(), camera);
        // Both flags are set before the engine is built, which is what makes the engine's music
        // and sound managers used for the volume setup later available.
        engineOptions.getAudioOptions().setNeedsMusic(true);
        engineOptions.getAudioOptions().setNeedsSound(true);
    	
        return engineOptions;
    }
    
    //---------------------------------------------
    // CREATE RESOURCES
    //---------------------------------------------

    public void onCreateResources(IGameInterface.OnCreateResourcesCallback pOnCreateResourcesCallback)
            throws Exception {
        // No assets load here; the loader bundle is loaded in onCreateScene and everything else
        // later in onPopulateScene.
        pOnCreateResourcesCallback.onCreateResourcesFinished();
    }

    //---------------------------------------------
    // CREATE SCENES
    //---------------------------------------------
    
    public void onCreateScene(IGameInterface.OnCreateSceneCallback pOnCreateSceneCallback)
            throws Exception {
        try {
            // The registry is filled first because code later in this class, such as the volume
            // setup and onExitGame, reaches the activity and engine only through
            // GameRegistry.getInstance().
            GameRegistry.getInstance().initRegistry(this);
            // Only the loader bundle is loaded now so the loader scene can appear quickly; the
            // other bundles wait for the timer in onPopulateScene.
            ResourcesManager.getInstance().loadResources(R.xml.loader);

			Scene loaderScene = new LoaderScene();
			loaderScene.onAttached();
			pOnCreateSceneCallback.onCreateSceneFinished(loaderScene);
		} catch (Exception e) {
			// If any step above throws, the exception is only logged and onCreateSceneFinished is
			// not called for this launch.
			Debug.e(e);

		}
	}

	public void onPopulateScene(Scene pScene,
			IGameInterface.OnPopulateSceneCallback pOnPopulateSceneCallback) throws Exception {
		// load the rest of the game's resources after a short delay
		getEngine().registerUpdateHandler(new TimerHandler(1.3f, new ITimerCallback() {
			public void onTimePassed(TimerHandler pTimerHandler) {
				// Removing the handler inside its own callback keeps it from staying registered
				// with the engine after it has fired once.
				getEngine().unregisterUpdateHandler(pTimerHandler);
				// The remaining bundles load one after another on the engine's update thread,
				// while the loader scene stays on screen until showScene below replaces it.
				ResourcesManager.getInstance().loadResources(R.xml.media);
				ResourcesManager.getInstance().loadResources(
						R.xml.inventory_media);
				ResourcesManager.getInstance().loadResources(
						R.xml.baseline_media);
				ResourcesManager.getInstance().loadResources(R.xml.barn_media);
				ResourcesManager.getInstance().loadResources(R.xml.attic_media);
				ResourcesManager.getInstance().loadResources(R.xml.wc_media);
				ResourcesManager.getInstance().loadResources(
						R.xml.nursery_media);
				ResourcesManager.getInstance().loadResources(
						R.xml.corridor_media);
				ResourcesManager.getInstance().loadResources(R.xml.main_media);
				ResourcesManager.getInstance().loadResources(R.xml.yard_media);
				ResourcesManager.getInstance().loadResources(R.xml.wires);
				ResourcesManager.getInstance().loadResources(R.xml.darkroom_media);
				
		        // Stored values are subtracted from 1, so a stored 0 gives master volume 1, and a
		        // stored 1, which is also the default when the key is missing, gives 0.
		        GameRegistry.getInstance().getEngine().getMusicManager().setMasterVolume(1-PreferencesManager.
		        		getInstance().getPreferences(GameConfig.GAME_PREFERENCES).
		                getInteger("game.music.volume", 1));
		        GameRegistry.getInstance().getEngine().getSoundManager().setMasterVolume(1-PreferencesManager.
		        		getInstance().getPreferences(GameConfig.GAME_PREFERENCES).
		                getInteger("game.sound.volume", 1));
				
				// The ad scene is shown only after every bundle above has loaded and both volumes
				// are set.
				ScenesManager.getInstance().showScene(AdScene.class);
			}
		}));

		// This runs at once, before the timer fires, so the engine starts drawing the loader scene
		// while it waits.
		pOnPopulateSceneCallback.onPopulateSceneFinished();
	}

    //---------------------------------------------
    // ADMOB
    //---------------------------------------------
    
	public void onCreate(Bundle savedInstanceState) {
		// super.onCreate must run first so the activity and its layout are set up before the ad
		// code below uses them.
		super.onCreate(savedInstanceState);
		
		HeyzapLib.load(MainActivity.this, false);
		HeyzapAds.start(this);
		
	    // The adView id must exist in the layout from getLayoutID, or findViewById returns null
	    // here.
	    runOnUiThread(new Runnable() {
	        public void run() {
	        	AdView adView = findViewById(R.id.adView);
	            // Only onReceiveAd reacts, reporting the banner load through
	            // GameConfig.setAdLoaded; failures, full-screen presentation and leaving the app
	            // are ignored.
	            adView.setAdListener(new AdListener() {
	                @Override
	                public void onReceiveAd(Ad ad) {
	                	GameConfig.setAdLoaded(true);
	                }
	                @Override
	                public void onFailedToReceiveAd(Ad ad, AdRequest.ErrorCode errorCode) {
	                }
	                @Override
	                public void onPresentScreen(Ad ad) {
	                }
	                @Override
	                public void onDismissScreen(Ad ad) {
	                }
	                @Override
	                public void onLeaveApplication(Ad ad) {
	                }
	            });
	        }
	    });
		
	}

	@SuppressWarnings("unused")
	public void showHeyzap() {
		// Displaying the interstitial is posted to the UI thread, so the method can be called from
		// the engine's threads.
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				InterstitialOverlay.display(MainActivity.this);
			}
		});
	}
    
    //---------------------------------------------
    // ENGINE
    //---------------------------------------------

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
    
    @Override
    public synchronized void onPauseGame() {
        super.onPauseGame();
        // Background music pauses together with the engine and is restarted in onResumeGame.
        MusicManager.getInstance().pauseBackgroundMusic();
    }

    @Override
    public synchronized void onResumeGame() {
        super.onResumeGame();
        // Vertex buffers are reloaded after the engine resumes so buffers lost with the GL context
        // during the pause are rebuilt.
        getEngine().getVertexBufferObjectManager().onReload();
        MusicManager.getInstance().playBackgroundMusic();
    }
    
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Only Back is handled here and is consumed by returning true; any other key goes to the
        // default handling.
        switch(keyCode) {
        case KeyEvent.KEYCODE_BACK: {
                // Back in a menu scene steps toward the main menu, and Back on the main menu
                // itself opens the exit dialog.
                if(getEngine().getScene() instanceof IMenuScene) {
                    if(getEngine().getScene() instanceof MainMenuScene) {
                        onExitGame();
                    } else {
                        ScenesManager.getInstance().showScene(MainMenuScene.class);
                    }
                } else {
                    // In a game scene Back toggles the in-game menu as a child scene of the HUD;
                    // with no HUD the key is still consumed but nothing changes.
                    if(getEngine().getCamera().getHUD() != null) {
                        if(getEngine().getCamera().getHUD().hasChildScene()) {
                            getEngine().getCamera().getHUD().clearChildScene();
                        } else {
                            // The flags are modal draw, update and touch, so the game stays
                            // visible behind the menu but stops updating and receiving touches
                            // while it is open.
                            getEngine().getCamera().getHUD().setChildScene(
                                    new InGameMenuScene(GameRegistry.getInstance().getEngine().getCamera()),
                                    false, true, true);
                        }
                    }
                }
                break;
            }
        default:
            return super.onKeyUp(keyCode, event);
        }
        return true;
    }
    
    /**
     * Being static, it reaches the activity only through GameRegistry, so initRegistry must
     * already have run; both dialogs are built on the UI thread.
     */
    public static void onExitGame() {
        PreferencesManager.Preferences preferences = PreferencesManager.getInstance().
        		getPreferences(GameConfig.GAME_PREFERENCES);
        // The flag is written as false on the first exit so the key exists from then on;
        // getBoolean below then reads the stored value.
        if(!preferences.containsKey("isGameRated")) {
            preferences.setBoolean("isGameRated", false);
            preferences.save();
        }
        // Until the player taps the positive button of the rate dialog, each exit shows that
        // dialog; after that only a plain confirm dialog appears.
        if(!preferences.getBoolean("isGameRated", false)) {
            GameRegistry.getInstance().getActivity().runOnUiThread(new Runnable() {
                public void run() {
                    new AlertDialog.Builder(GameRegistry.getInstance().getActivity()).
                            setMessage(R.string.exit_message_rate).setCancelable(true).
                            setPositiveButton("评价", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    // The flag is saved before the web page opens, so later exits
                                    // skip the rate dialog even if the player leaves the browser
                                    // without rating.
                                    preferences.setBoolean("isGameRated", true);
                                    preferences.save();
                                    GameRegistry.getInstance().getActivity().startActivity(new Intent(Intent.ACTION_VIEW,
                                            Uri.parse(
                                                    "http://social.example/developer")));
                                }
                            }).setNegativeButton("退出", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    // finish alone would leave the process running, so the process
                                    // is killed right after to end the game and its engine.
                                    GameRegistry.getInstance().getActivity().finish();
                                    android.os.Process.killProcess(android.os.Process.myPid());
                                }
                            }).
                            setNeutralButton("取消", new DialogInterface.OnClickListener() {

                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    // Do nothing
                                }
                            }).
                            show();
                }
            });
        } else {
            GameRegistry.getInstance().getActivity().runOnUiThread(new Runnable() {
                public void run() {
                    // Unlike the rate dialog this one cannot be dismissed by Back or by touching
                    // outside; the positive button has no listener and simply closes the dialog,
                    // while the negative button quits.
                    new AlertDialog.Builder(GameRegistry.getInstance().getActivity()).setMessage(R.string.
                            exit_message).setCancelable(false).setPositiveButton("否", null).
                            setNegativeButton("是", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    GameRegistry.getInstance().getActivity().finish();
                                    android.os.Process.killProcess(android.os.Process.myPid());
                                }
                            }).show();
                }
            });
        }
    }

	@Override
	protected int getLayoutID() {
		// This layout supplies both the render surface named below and the banner view looked up
		// in onCreate.
		return R.layout.main;
	}
	
	@Override
	protected int getRenderSurfaceViewID() {
	    return R.id.xmllayoutRenderSurfaceView;
	}
    
}
