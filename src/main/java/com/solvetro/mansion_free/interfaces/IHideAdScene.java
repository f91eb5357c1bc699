package com.solvetro.mansion_free.interfaces;

/**
 * Marks scenes on which the ad banner is hidden.
 */
public interface IHideAdScene {

}
