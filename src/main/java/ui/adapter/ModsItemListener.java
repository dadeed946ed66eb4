package ui.adapter;

/**
 * The screen that hosts a ModsMoreAdapter label row (Mods_Activity).
 */
public interface ModsItemListener {
}
