/*
 * Empty class with no fields or methods; an instance carries only its type.
 */
package com.pelrovio.miaoshua.model.event;

public class UpdateVersionEvent {
}
