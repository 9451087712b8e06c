// Stand-in for EMI's @EmiEntrypoint: marks a plugin.
package dev.emi.emi.api;

public @interface EmiEntrypoint {
}
