// Stand-in for EMI's ingredient: what a slot shows.
package dev.emi.emi.api.stack;

public interface EmiIngredient {
}
