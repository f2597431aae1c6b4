package com.valvador.baoerji;

// R.layout is declared as a nested class in R.java.
