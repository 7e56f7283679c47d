/*
 * Icon kinds FocusButton can resolve; Heart is its default.
 */
package com.dorrobex.module.tiny.widget;

public enum  IconType {
    Heart
}
