// Stand-in for Goety's ISpell: a spell of some school.
package com.Polarice3.Goety.api.magic;

public interface ISpell {
    SpellType getSpellType();
}
