// Stand-in for the Banner library's page-animation names (com.youth.banner, not served).
// Only the name the code passes is kept; the stand-in Banner shows pages without animation.
package com.youth.banner;

public class Transformer {
    public static final String Default = "Default";
}
