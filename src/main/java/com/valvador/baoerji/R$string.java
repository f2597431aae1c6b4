package com.valvador.baoerji;

// R.string is declared as a nested class in R.java.
