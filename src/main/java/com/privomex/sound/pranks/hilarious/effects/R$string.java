package com.privomex.sound.pranks.hilarious.effects;

/**
 * Declares no fields or methods, so instances hold no state.
 */
public final class R$string {
    public R$string() {
    }
}
