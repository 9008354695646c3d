/*
 * A plain item with no behavior of its own; only its Properties configure it.
 */
package com.norrezo.GoetyExpansion.common.items.common;

import net.minecraft.world.item.Item;

public class log extends Item {
    public log() {
        super(new Properties().m_41487_(1));
    }
}
