package com.jalrilix.earlybird.data.provider.base;

/**
 * Marks the row models of the provider's tables.
 */
public interface BaseModel {
}
