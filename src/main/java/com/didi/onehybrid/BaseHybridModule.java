/*
 * Subclasses reach the hosting page through mHybridContainer, which the constructor sets and which
 * stays protected and not final.
 */
package com.didi.onehybrid;

import com.didi.onehybrid.container.HybridableContainer;

/**
 * A module whose annotated methods the JS bridge calls, bound to the container that hosts it.
 */
public abstract class BaseHybridModule {

    protected HybridableContainer mHybridContainer;

    public BaseHybridModule(HybridableContainer container) {
        mHybridContainer = container;
    }
}
