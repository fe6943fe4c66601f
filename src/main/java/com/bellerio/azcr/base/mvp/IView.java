package com.bellerio.azcr.base.mvp;

/**
 * Marker for the screens that presenters talk to.
 */
public interface IView {
}
