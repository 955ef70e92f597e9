/*
 * Lists the three visibility values a post can take: public, private_ and unknown.
 */
package com.zallelix.yodayo.rest.api.posts.model

enum class YoPostVisibility {
    public,
    private_,
    unknown
}
