/*
 * Registers one creative mode tab, "magic_add_tab", through a deferred register keyed by
 * goety_expansion.MODID. Its builder sets a translated title, uses ModItems.LOG as the icon, and
 * lists six of the mod's curio items. CREATIVE_MODE_TABS has to be registered on the mod event bus
 * for the tab to appear.
 */
package com.norrezo.GoetyExpansion.init;

import com.norrezo.GoetyExpansion.common.items.ModItems;
import com.norrezo.GoetyExpansion.goety_expansion;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class ModCreativeTab {
    // 创建创造模式标签注册器
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS =
            DeferredRegister.create(Registries.f_279569_, goety_expansion.MODID);

    // 定义创造模式标签
    public static final RegistryObject<CreativeModeTab> MAGIC_ADD_TAB = CREATIVE_MODE_TABS.register("magic_add_tab",
            () -> CreativeModeTab.builder()
                    .m_257941_(Component.m_237115_("itemGroup.goety_expansion")) // 显示的名称
                    .m_257737_(() -> new ItemStack(ModItems.LOG.get())) // 设置图标
                    .m_257501_((pParameters, pOutput)->{ // 添加物品
                        // This lambda runs only when the tab's contents are built, so each
                        // ModItems .get() resolves then and the items must be registered by that
                        // time. Items appear in the order they are passed here.
                        pOutput.m_246326_(ModItems.SILENT_SAND_SIGIL.get());
                        pOutput.m_246326_(ModItems.BARBARIC_VOW_RING.get());
                        pOutput.m_246326_(ModItems.DEEPSEA_TALISMAN.get());
                        pOutput.m_246326_(ModItems.FROZEN_ETERNITY_PENDANT.get());
                        pOutput.m_246326_(ModItems.MAGI_CROWN.get());
                        pOutput.m_246326_(ModItems.STAR_OF_BLIGHTED_VEIL.get());

                    }).m_257652_());

}
