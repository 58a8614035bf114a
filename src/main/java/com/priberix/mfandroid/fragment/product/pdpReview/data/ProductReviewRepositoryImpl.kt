package com.priberix.mfandroid.fragment.product.pdpReview.data

const val PHOTO_TAG = "fotoğraflı"
