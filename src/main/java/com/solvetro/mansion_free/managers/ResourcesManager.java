/*
 * Loads named textures, sounds, music and fonts from the asset folders an XML resource set lists,
 * and returns them by name. One instance lives per activity: getInstance replaces it when
 * GameRegistry reports a different activity, so every launch loads its sets again into empty maps.
 * The getters return null for a name no loaded set declared, which callers such as MusicManager
 * test for.
 */
package com.solvetro.mansion_free.managers;

import android.content.res.XmlResourceParser;
import android.graphics.Color;

import com.solvetro.mansion_free.GameRegistry;

import java.util.HashMap;

import org.andengine.audio.music.Music;
import org.andengine.audio.music.MusicFactory;
import org.andengine.audio.sound.Sound;
import org.andengine.audio.sound.SoundFactory;
import org.andengine.engine.Engine;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.font.FontFactory;
import org.andengine.opengl.texture.bitmap.AssetBitmapTexture;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.ui.activity.BaseGameActivity;
import org.andengine.util.debug.Debug;
import org.xmlpull.v1.XmlPullParser;

/**
 * Loads the resource sets of res/xml (textures, sounds, music and fonts: files under assets/)
 * and hands them out by name.
 */
public class ResourcesManager {

	private static ResourcesManager instance;

	// one per launch, like the engine that uses them
	public static ResourcesManager getInstance() {
		if (instance == null || instance.activity != GameRegistry.getInstance().getActivity()) {
			instance = new ResourcesManager();
		}
		return instance;
	}

	/**
	 * Fixed at construction; getInstance compares it with the current activity to tell launches
	 * apart.
	 */
	private final BaseGameActivity activity = GameRegistry.getInstance().getActivity();
	private final HashMap<String, ITextureRegion> regions = new HashMap<String, ITextureRegion>();
	private final HashMap<String, Sound> sounds = new HashMap<String, Sound>();
	private final HashMap<String, Music> musics = new HashMap<String, Music>();
	private final HashMap<String, Font> fonts = new HashMap<String, Font>();

	/**
	 * Reads a resource set: &lt;texture name/&gt; (gfx/name.png, one region: the whole image),
	 * &lt;sound name/&gt; (sfx/name.wav), &lt;music name/&gt; (mfx/name.wav) and
	 * &lt;font name size/&gt; (font/name.ttf).
	 */
	public void loadResources(int xmlId) {
		// Sound and music factories need the engine's managers, so the engine must exist before a
		// set is loaded.
		Engine engine = activity.getEngine();
		XmlResourceParser parser = activity.getResources().getXml(xmlId);
		try {
			for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
				if (event != XmlPullParser.START_TAG) {
					continue;
				}
				String tag = parser.getName();
				// Every tag reads name; a repeated name replaces the earlier entry in its map.
				String name = parser.getAttributeValue(null, "name");
				if ("texture".equals(tag)) {
					AssetBitmapTexture texture = new AssetBitmapTexture(activity.getAssets(), "gfx/" + name + ".png");
					// Loaded here so the region is usable as soon as the set is read; the region
					// spans the whole image, so a 200x100 image gives the region 0, 0, 200, 100.
					texture.load();
					regions.put(name, new TextureRegion(texture, 0, 0, texture.getWidth(), texture.getHeight()));
				} else if ("sound".equals(tag)) {
					sounds.put(name, SoundFactory.createSoundFromAsset(engine.getSoundManager(), activity, "sfx/" + name + ".wav"));
				} else if ("music".equals(tag)) {
					musics.put(name, MusicFactory.createMusicFromAsset(engine.getMusicManager(), activity, "mfx/" + name + ".wav"));
				} else if ("font".equals(tag)) {
					// size is parsed as a float; a font tag without it throws, which the catch
					// below turns into a log line.
					Font font = FontFactory.createFromAsset(activity.getAssets(), "font/" + name + ".ttf", Float.parseFloat(parser.getAttributeValue(null, "size")), true, Color.WHITE);
					font.load();
					fonts.put(name, font);
				}
			}
		} catch (Exception e) {
			// Any failure ends the whole set: tags after the failing one are not loaded, while the
			// entries before it stay.
			Debug.e(e);
		} finally {
			parser.close();
		}
	}

	public ITextureRegion getRegion(String name) {
		return regions.get(name);
	}

	public Sound getSound(String name) {
		return sounds.get(name);
	}

	public Music getMusic(String name) {
		return musics.get(name);
	}

	public Font getFont(String name) {
		return fonts.get(name);
	}

}
