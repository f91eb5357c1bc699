package com.solvetro.mansion_free.scenes;

import com.solvetro.mansion_free.GameRegistry;

import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.SpriteBackground;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.ITextureRegion;

/**
 * Класс для оказания графических ресурсов фоновой текстуры.
 *
 */
public abstract class GameScene extends Scene {
	/**
	 * Признак включения/выключения игрового интерфейса.
	 */
	private boolean isHudVisible = true;
	/**
	 * Kept so loadSceneResources can load it and build the background later.
	 */
	private ITextureRegion backgroundTextureRegion;
	
	public GameScene(ITextureRegion backgroundTextureRegion) {
		this.backgroundTextureRegion = backgroundTextureRegion;
		
		// привязываем области касания к нажатиям при действиях down и move
		setTouchAreaBindingOnActionDownEnabled(true);
		setTouchAreaBindingOnActionMoveEnabled(true);
	}
	
	/**
	 * Метод показа фоновой текстуры на сцене.
	 */
	public void loadSceneResources() {
		/*
		 * Работа распределена по кадрам:
		 * первый - загружаем текстуру фона;
		 * второй - устанавливаем фон;
		 * третий - снимаем обработчик.
		 */
		GameRegistry.getInstance().getEngine().registerUpdateHandler(new IUpdateHandler() {
			// Counts engine updates since registration and drives the three steps below.
			int frameCount = 0;
			
			@Override
			public void reset() {
				// ничего не делаем
			}
			
			@Override
			public void onUpdate(float pSecondsElapsed) {
				// Loads only if the texture is not yet on the hardware, so a texture that is
				// already loaded is not loaded again.
				if (frameCount == 0 && backgroundTextureRegion.getTexture().isLoadedToHardware() == false) {
					backgroundTextureRegion.getTexture().load();
				}
				// The background is built one frame after the load was requested.
				if (frameCount == 1) {
					setBackground(new SpriteBackground(new Sprite(0, 0, backgroundTextureRegion, 
							          GameRegistry.getInstance().getEngine().getVertexBufferObjectManager())));
				}
				if (frameCount == 2) {
					// The handler removes itself here, so it never runs past frame 2.
					GameRegistry.getInstance().getEngine().unregisterUpdateHandler(this);
				}
				frameCount ++;
			}
		});
	}
	
	/**
	 * Проверяет, используется ли игровой интерфейс.
	 * @return true - если игровой интерфейс отображается.
	 */
	public boolean isHudVisible() {
		return isHudVisible;
	}

	/**
	 * Включить/Выключение отображение игрового интерфейса.
	 * @param isHudVisible - true - включить, false - выключить.
	 */
	public void setHudVisible(boolean isHudVisible) {
		this.isHudVisible = isHudVisible;
	}
}
