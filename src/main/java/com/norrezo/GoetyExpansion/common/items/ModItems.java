/*
 * Declares the mod's items on a deferred item register under the mod ID. Each field queues one
 * constructor under a registry name, and the items are built only when the main mod class attaches
 * ITEMS to the mod event bus. The RegistryObject handles resolve after registration has run. init
 * only writes a log line and registers nothing.
 */
package com.norrezo.GoetyExpansion.common.items;

import com.norrezo.GoetyExpansion.common.items.common.log;
import com.norrezo.GoetyExpansion.common.items.curios.Ring.BarbaricVowRing;
import com.norrezo.GoetyExpansion.common.items.curios.crown.MagiCrown;
import com.norrezo.GoetyExpansion.common.items.curios.necklace.FrozenEternityPendant;
import com.norrezo.GoetyExpansion.common.items.curios.sigil.DeepseaTalisman;
import com.norrezo.GoetyExpansion.common.items.curios.sigil.SilentSandSigil;
import com.norrezo.GoetyExpansion.common.items.curios.sigil.StarOfBlightedVeil;
import com.norrezo.GoetyExpansion.goety_expansion;

import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModItems {
    public static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(ForgeRegistries.ITEMS, goety_expansion.MODID);
    /**
     * Registry names are the strings given here, not the field names. Model, language and recipe
     * files must use the same strings, such as "solent_sand_sigil" for SILENT_SAND_SIGIL.
     */
    public static final RegistryObject<Item> LOG =
            ITEMS.register("log", log::new);
    public static final RegistryObject<Item> SILENT_SAND_SIGIL =
            ITEMS.register("solent_sand_sigil", SilentSandSigil::new);
    public static final RegistryObject<Item> DEEPSEA_TALISMAN =
            ITEMS.register("deepsea_talisman", DeepseaTalisman::new);
    public static final RegistryObject<Item> MAGI_CROWN =
            ITEMS.register("magi_crown", MagiCrown::new);
    public static final RegistryObject<Item> BARBARIC_VOW_RING =
            ITEMS.register("barbaric_vow_ring", BarbaricVowRing::new);
    public static final RegistryObject<Item> FROZEN_ETERNITY_PENDANT =
            ITEMS.register("frozen_eternity_pendant", FrozenEternityPendant::new);
    public static final RegistryObject<Item> STAR_OF_BLIGHTED_VEIL =
            ITEMS.register("star_of_blighted_veil", StarOfBlightedVeil::new);



    /**
     * Calling this is not needed for registration, because the fields register when the class
     * loads and the bus attachment in the main class does the rest.
     */
    public static void init(){
        goety_expansion.LOGGER.info("Registering magic foci for " + goety_expansion.MODID);
    }
}
