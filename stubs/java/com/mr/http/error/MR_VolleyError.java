// Stand-in for the com.mr.http network library (a Volley wrapper of a payment SDK): the error
// that a failed request reports.
package com.mr.http.error;

public class MR_VolleyError extends Exception {
    public MR_VolleyError(String message) {
        super(message);
    }
}
