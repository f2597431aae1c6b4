package com.valvador.baoerji;

// R.style is declared as a nested class in R.java.
