// Stand-in for the Meta Audience Network SDK: no ad server here, so no ad is ever filled.
package com.facebook.ads;

public class AdError {
}
