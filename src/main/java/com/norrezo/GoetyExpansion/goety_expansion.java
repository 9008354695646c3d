/*
 * The mod's entry class. Forge builds it once at load time from the @Mod id, which must equal
 * MODID. The constructor attaches four deferred registers (items, creative tabs, enchantments and
 * loot modifiers) to the mod event bus, so that their queued entries register in the registry
 * events that follow. location builds resource locations in this mod's namespace, e.g.
 * location("x") gives goety_expansion:x.
 */
package com.norrezo.GoetyExpansion;

import com.norrezo.GoetyExpansion.common.items.ModItems;
import com.norrezo.GoetyExpansion.common.items.enchantment.ModEnchantments;
import com.norrezo.GoetyExpansion.common.loot.ModLootModifiers;
import com.norrezo.GoetyExpansion.init.ModCreativeTab;
import com.mojang.logging.LogUtils;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.slf4j.Logger;

@Mod("goety_expansion")
public class goety_expansion {
    public static final String MODID = "goety_expansion";
    // 直接引用 slf4j 记录器
    public static final Logger LOGGER = LogUtils.getLogger();

    public goety_expansion(){
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();

        //注册物品
        ModItems.ITEMS.register(modEventBus);
        // 注册创造模式物品栏
        ModCreativeTab.CREATIVE_MODE_TABS.register(modEventBus);
        // 注册魔咒
        ModEnchantments.ENCHANTMENTS.register(modEventBus);
        // 注册掉落物
        ModLootModifiers.LOOT.register(modEventBus);

    }
    public static ResourceLocation location(String path){
        return new ResourceLocation(MODID,path);
    }
}
