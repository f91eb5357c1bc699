package com.solvetro.mansion_free.interfaces;

/**
 * Marks scenes that draw their own background instead of the one from the settings.
 */
public interface ICustomBackground {

}
