/*
 * A Vector whose add returns false, without inserting, when indexOf finds an equal element.
 */
package com.dorrobex.module.upnp.util;

import java.util.Vector;

public class ListenerList extends Vector {

    /**
     * 防止重复add
     */
    @Override
    public boolean add(Object object) {
        if (indexOf(object) >= 0) {
            return false;
        }

        return super.add(object);
    }
}
