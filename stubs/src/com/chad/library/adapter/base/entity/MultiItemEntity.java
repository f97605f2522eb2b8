/*
 * Stand-in for the BaseRecyclerViewAdapterHelper library (com.chad.library): an item that says
 * which row layout it uses, for BaseMultiItemQuickAdapter.
 */
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}
