// Stand-in for Goety's ISoulDiscount: marks an item that lowers soul costs.
package com.Polarice3.Goety.api.items.armor;

public interface ISoulDiscount {
}
