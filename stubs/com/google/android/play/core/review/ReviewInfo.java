// Stand-in for Play In-App Review: the review info that a review request gives and the review flow's launch takes.
package com.google.android.play.core.review;

public final class ReviewInfo {
}
