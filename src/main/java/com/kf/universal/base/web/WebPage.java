package com.kf.universal.base.web;

/**
 * A pay web page that a WebBridge attaches to.
 */
public interface WebPage {
}
