/*
 * Registers a body-less DLocationPlugin implementation with the service-provider lookup under
 * alias_default.
 */
package com.didichuxing.bigdata.dp.locsdk.common

import com.didichuxing.foundation.spi.annotation.ServiceProvider

@ServiceProvider(DLocationPlugin::class, alias = "alias_default")
class DefaultDLocationPlugin : DLocationPlugin
