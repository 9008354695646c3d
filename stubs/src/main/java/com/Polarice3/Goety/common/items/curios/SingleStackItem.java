// Stand-in for Goety's SingleStackItem: an item that is a Curios curio.
package com.Polarice3.Goety.common.items.curios;

import net.minecraft.world.item.Item;

import top.theillusivec4.curios.api.type.capability.ICurioItem;

public class SingleStackItem extends Item implements ICurioItem {
    public SingleStackItem(Properties properties) {
        super(properties);
    }
}
