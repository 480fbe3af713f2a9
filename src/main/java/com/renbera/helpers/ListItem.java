package com.renbera.helpers;

/**
 * A row of a list with several row types: its type (an adapter's Type ordinal) and its data.
 */
public interface ListItem {
    int getItemType();

    /**
     * Null for rows without data, such as the drawer's header and footer.
     */
    Object getData();
}
