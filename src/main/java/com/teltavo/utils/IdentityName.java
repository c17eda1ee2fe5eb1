package com.teltavo.utils;

/**
 * A name qualified by a prefix, e.g. a factor name within its risk model.
 */
public class IdentityName {
  private final String prefix;
  private final String name;

  public IdentityName(String prefix, String name) {
    this.prefix = prefix;
    this.name = name;
  }

  public String getPrefix() { return prefix; }
  public String getName() { return name; }
}
