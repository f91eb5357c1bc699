package com.solvetro.mansion_free.scenes;

/**
 * The room: built by BaseScene from the settings under the key main.
 */
public class MainScene extends BaseScene {

}
