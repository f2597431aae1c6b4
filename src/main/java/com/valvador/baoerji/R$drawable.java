package com.valvador.baoerji;

// R.drawable is declared as a nested class in R.java.
