package com.didi.sdk.business.api.service;

/**
 * Settings of the message service.
 */
public class ServiceConfig {
}
