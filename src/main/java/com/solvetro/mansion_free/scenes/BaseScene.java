/*
 * The common base for game scenes: on attach it reads a scene layout from PreferencesManager under
 * the container key ScenesManager derives from the concrete class, builds its objects through
 * ObjectsDAO and ObjectsFactory, adds a dimming overlay and registers every child as a touch area.
 * A random ambient-sound timer is registered in onAttached and unregistered in dispose.
 */
package com.solvetro.mansion_free.scenes;

import com.solvetro.mansion_free.GameConfig;
import com.solvetro.mansion_free.GameRegistry;
import com.solvetro.mansion_free.helpers.ScenesHelper;
import com.solvetro.mansion_free.interfaces.ICustomBackground;
import com.solvetro.mansion_free.interfaces.IMenuScene;
import com.solvetro.mansion_free.managers.PreferencesManager;
import com.solvetro.mansion_free.managers.ResourcesManager;
import com.solvetro.mansion_free.managers.ScenesManager;
import com.solvetro.mansion_free.objects.ObjectsDAO;
import com.solvetro.mansion_free.objects.ObjectsFactory;
import com.solvetro.mansion_free.objects.Timer;
import com.solvetro.mansion_free.ui.UserInterface;

import java.util.HashMap;
import java.util.Random;

import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.scene.ITouchArea;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.SpriteBackground;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.debug.Debug;

public abstract class BaseScene extends Scene {
	/**
	 * Static, so every scene instance draws from one generator.
	 */
	private static Random random = new Random();
	
	protected VertexBufferObjectManager getVBOM(){
		return GameRegistry.getInstance().getActivity().getVertexBufferObjectManager();
	}

	private Rectangle lighting;
	
	/**
	 * Builds a full-screen black overlay at 60% opacity, attached only on scenes that are not
	 * IMenuScene; in this class onLightingSwitched hides it at once.
	 */
	private void initializeLighting() {
		// добавлем эффект освещения комнаты
		lighting = new Rectangle(0, 0, GameConfig.CAMERA_WIDTH, GameConfig.CAMERA_HEIGHT, GameRegistry.getInstance().getEngine().getVertexBufferObjectManager()) {
			@Override
			public void onAttached() {
				setColor(0, 0, 0, 0.6f);
				setZIndex(GameConfig.LIGHTING_Z_INDEX);
			}
			
			// The overlay is a child and gets registered as a touch area in onAttached, so
			// returning false keeps it from consuming touches.
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				// no touches for lighting
				return false;
			}
		};
		if (!(this instanceof IMenuScene)) {
			this.attachChild(lighting);
		}
		
		onLightingSwitched();
	}

	/**
	 * Метод используется для добавления всех спрайтов сцены перед их непосредственной отрисовкой.
	 */
	@Override
	public void onAttached() {
		// add background
		String containerKey = ScenesManager.getContainerKeyBySceneClass(this.getClass());
		// Objects are found by this id; for a container key hall the preference read is
		// hall.container.id, falling back to 0.
		Integer containerId = PreferencesManager.getInteger(containerKey + ".container.id", 0);
		
		// объект CustomBackground реализует собственный метод прорисовки фона
		if (!(this instanceof ICustomBackground))
		{
			SpriteBackground bg = new SpriteBackground(
					new Sprite(0, 0, ResourcesManager.getInstance().getRegion(
							PreferencesManager.getString(containerKey + ".regions.background", "")), 
							GameRegistry.getInstance().getActivity().getVertexBufferObjectManager()));
			this.setBackground(bg);
		}

		// objects
		HashMap<String, Class> classes = ObjectsDAO.getInstance().findObjectsByContainerId(containerId);
		// Each entry maps a per-object preference prefix to the class to build; position, z index
		// and region are all read under that prefix.
		for(String key : classes.keySet()) {
			try {
				Sprite object = ObjectsFactory.getInstance().createObjectInstance(
						classes.get(key), 
						PreferencesManager.getInteger(key + ".position.left", 0),
						PreferencesManager.getInteger(key + ".position.top", 0),
						ResourcesManager.getInstance().getRegion(
								PreferencesManager.getString(key + ".regions.scene", "")
								));
				if (PreferencesManager.isKeyExists(key + ".position.zIndex")) {
					object.setZIndex(PreferencesManager.getInteger(key + ".position.zIndex", 0));
				} else {
					object.setZIndex(0);
				}
				this.attachChild(object);
			} catch (Exception e) {
				Debug.e(e);
			}
		}

		// Compared by exact class, so only MainMenuScene itself skips the overlay; other menu
		// scenes create it but do not attach it.
		if (this.getClass() != MainMenuScene.class) {
			initializeLighting();
		}
		
		this.sortChildren();
		
		/*
		 * Регистрируем подключенные к сцене спрайты в качестве активных областей.
		 */
		if (this.mChildren.size()>0) {
			// Walks children from last to first after sorting, so highest z index registers first;
			// every child must implement ITouchArea or the cast throws.
			for(int i = this.mChildren.size()-1; i>=0; i--) {
				ITouchArea child = (ITouchArea)this.mChildren.get(i);
				this.registerTouchArea(child);
			}
		}
		
		if (ScenesHelper.isHudVisibleOnScene(this.getClass())) {
			ScenesManager.getInstance().getUi().getInventory().setVisible(true);
		}
		
		// register timer
		GameRegistry.getInstance().getEngine().registerUpdateHandler(timer);
	}
	
	@Override
	public void dispose() {
		// unregister timer
		GameRegistry.getInstance().getEngine().unregisterUpdateHandler(timer);
		super.dispose();
	}
	
	Timer timer = new Timer(8, new Timer.ITimerCallback() {
		@Override
		public void onTick() {
			// nextInt(100) yields 0 to 99 and the test admits 0 to 20, 21 of 100 values, a 21%
			// chance per tick.
			if (random.nextInt(100) <= 20) {
				int soundIndex = random.nextInt(3);
				switch (soundIndex) {
				case 0:
					ResourcesManager.getInstance().getSound("thunder").play();
					break;
				case 1:
					ResourcesManager.getInstance().getSound("bgsound1").play();
					break;
				case 2:
					ResourcesManager.getInstance().getSound("bgsound2").play();
					break;
				}
			}
		}
	});

	/**
	 * Метод вызывается при переключении освещения и скрывает его эффект.
	 */
	public void onLightingSwitched() {
		// Guarded because lighting stays null until initializeLighting runs, and on MainMenuScene
		// it never does.
		if (lighting != null)
			lighting.setVisible(false);
	}
	
	public Rectangle getLighting() {
		return this.lighting;
	}
	
	/**
	 * Acts only when there is no HUD or the HUD has no child scene; otherwise the scene's touch
	 * areas never see the event.
	 */
	@Override
	public boolean onSceneTouchEvent(TouchEvent pSceneTouchEvent) {
		/* Перехватываем нажатия на сцену для закрытия инвентаря. Это необходимо, в том случае, 
		 * если в инвентаре не осталось ни одного предмета, но он может быть визуально виден на экране.
		 */
		if (GameRegistry.getInstance().getEngine().getCamera().getHUD() == null 
				|| !GameRegistry.getInstance().getEngine().getCamera().getHUD().hasChildScene()) {
			// If no touch area consumed the event and a HUD exists, an action-up returns true at
			// once, leaving the inventory open.
			if (super.onSceneTouchEvent(pSceneTouchEvent) == false) {
				if (GameRegistry.getInstance().getEngine().getCamera().getHUD() != null && pSceneTouchEvent.isActionUp()) {
					return true;
				}
			}
			// Reached when a touch area consumed the event or the action was not up; with a HUD
			// present the inventory is hidden.
			if (GameRegistry.getInstance().getEngine().getCamera().getHUD() != null) {
				((UserInterface)GameRegistry.getInstance().getEngine().getCamera().getHUD()).getInventory().hideInventory();
			}
		}
		return false;
	}
}
