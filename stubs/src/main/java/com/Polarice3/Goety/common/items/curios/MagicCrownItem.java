// Stand-in for Goety's MagicCrownItem: a single-stack curio crown of a spell school.
package com.Polarice3.Goety.common.items.curios;

import com.Polarice3.Goety.api.magic.SpellType;

public class MagicCrownItem extends SingleStackItem {
    private final SpellType spellType;

    public MagicCrownItem(SpellType spellType) {
        super(new Properties().m_41487_(1));
        this.spellType = spellType;
    }

    public SpellType getSpellType() {
        return spellType;
    }
}
