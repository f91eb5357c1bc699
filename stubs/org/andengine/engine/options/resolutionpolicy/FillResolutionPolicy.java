// Stand-in for AndEngine's FillResolutionPolicy: the camera fills the whole view, as
// Engine.onTouch scales touches without keeping the aspect ratio.
package org.andengine.engine.options.resolutionpolicy;

public class FillResolutionPolicy {
}
