/*
 * Declares an empty class with no fields or methods.
 */
package com.privomex.sound.pranks.hilarious.effects.utils;

public class SoundOldUtil {
}
