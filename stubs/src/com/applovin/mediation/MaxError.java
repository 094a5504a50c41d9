// Stand-in for AppLovin MAX's MaxError.
package com.applovin.mediation;

public class MaxError {
    /**
     * Every error in this stub reports 204 and "No Fill", whatever the failure, unlike MAX, where
     * each error carries its own code.
     */
    public static final MaxError NO_FILL = new MaxError();

    public int getCode() {
        return 204;
    }

    public String getMessage() {
        return "No Fill";
    }

    @Override
    public String toString() {
        return "MaxError{code=204, message=No Fill}";
    }
}
