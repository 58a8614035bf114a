/*
 * Orders MenuModel values by ascending ordinal, and Long.compare returns the sign without the
 * overflow that subtracting two ordinals could cause.
 */
package com.priberix.mdomains.comparator;

import com.priberix.mdomains.dto.menu.MenuModel;

import java.util.Comparator;

public class MenuModelComparator implements Comparator<MenuModel> {

  @Override
  public int compare(MenuModel first, MenuModel second) {
    return Long.compare(first.getOrdinal(), second.getOrdinal());
  }

}
