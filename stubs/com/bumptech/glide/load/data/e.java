// Stand-in for Glide's DataFetcher under an obfuscated name (not a class of the served Glide 4.12.0).
package com.bumptech.glide.load.data;

public interface e {
}
