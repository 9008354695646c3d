// Stand-in for Goety's SpellType: the schools of magic.
package com.Polarice3.Goety.api.magic;

public enum SpellType {
    NONE, VOID, NECROMANCY, NETHER, FROST, STORM, WILD, ABYSS, WIND, GEOMANCY
}
