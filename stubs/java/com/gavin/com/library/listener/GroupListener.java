// Stand-in for StickyDecoration: names the group of an adapter position (null: no group).
package com.gavin.com.library.listener;

public interface GroupListener {
    String getGroupName(int position);
}
