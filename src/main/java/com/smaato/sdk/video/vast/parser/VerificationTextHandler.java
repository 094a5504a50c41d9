/*
 * Receives a child tag name through Consumer and passes it to the parseChildTag helper of
 * VastTreeParser or VerificationParser. Along with the name it sends a RegistryXmlParser, a
 * results list, an errors list and a target. The target is stored as Object because its class
 * depends on type.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.Verification;

import java.util.List;

public final class VerificationTextHandler implements Consumer {
    // Selects which parser handles the received tag name.
    public final int type;
    public final RegistryXmlParser parser;
    public final List results;
    public final List errors;
    /**
     * For type 0 the target must be a List, and for any other type a Verification.Builder, or the
     * cast in accept() throws ClassCastException.
     */
    public final Object target;

    public VerificationTextHandler(RegistryXmlParser parser, List results, List errors, Object target, int type) {
        this.type = type;
        this.parser = parser;
        this.results = results;
        this.errors = errors;
        this.target = target;
    }

    @Override
    public final void accept(Object obj) {
        // Only the tag name changes between calls; the parser, both lists and the target stay
        // fixed for the handler's lifetime.
        switch (this.type) {
            case 0:
                VastTreeParser.parseChildTag(this.parser, this.results, this.errors, (List) this.target, (String) obj);
                return;
            default:
                VerificationParser.parseChildTag(this.parser, this.results, this.errors, (Verification.Builder) this.target, (String) obj);
                return;
        }
    }
}
