// Stand-in for Immersive Petroleum's multiblocks.
package flaxbeard.immersivepetroleum.common;

import blusunrize.immersiveengineering.common.register.IEMultiblockLogic.MultiblockRegistration;

public final class IPContent {
    public static final class Multiblock {
        public static final MultiblockRegistration PUMPJACK = new MultiblockRegistration("immersivepetroleum", "pumpjack");
    }
}
