package com.priberix.mfandroid.productreview.presentation.adapter
