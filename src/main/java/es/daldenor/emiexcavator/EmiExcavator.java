/*
 * Declares the Forge mod under the id emiexcavator and provides the shared logger that the other
 * classes use.
 */
package es.daldenor.emiexcavator;

import com.mojang.logging.LogUtils;

import net.minecraftforge.fml.common.Mod;

import org.slf4j.Logger;

@Mod(EmiExcavator.MODID)
public class EmiExcavator {
    public static final String MODID = "emiexcavator";
    public static final Logger LOGGER = LogUtils.getLogger();

    public EmiExcavator() {
        LOGGER.info("EMI Excavator loaded.");
    }
}
