/*
 * Drives the EMI plugin end to end: each test sets the world, loaded mods and reservoirs through
 * Example's helpers, calls register() for a fresh EmiRegistry, and checks the categories, recipes
 * and workstations it got. Recipe pages are checked as text: page() turns each widget into one
 * line of quoted literals, translation keys with bracketed arguments, stack ids, tooltips and
 * drawn items. That state is static and shared, so leaveWorld runs before each test to reset it.
 * The mod's own resources, mods.toml and the English lang file, are read back and checked against
 * what the code uses.
 */
package es.daldenor.emiexcavator;

import static es.daldenor.emiexcavator.Example.*;
import static org.junit.jupiter.api.Assertions.*;

import blusunrize.immersiveengineering.common.register.IEMultiblockLogic;

import dev.emi.emi.api.EmiRegistry;
import dev.emi.emi.api.recipe.EmiRecipe;
import dev.emi.emi.api.stack.EmiStack;

import es.daldenor.emiexcavator.compat.immersivepetroleum.ReservoirEmiCategory;
import es.daldenor.emiexcavator.compat.immersivepetroleum.ReservoirEmiRecipe;

import flaxbeard.immersivepetroleum.api.reservoir.ReservoirType;
import flaxbeard.immersivepetroleum.common.IPContent;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.client.Minecraft;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.common.Mod;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class EmiExcavatorTest {
    /**
     * Clears the client level, the loaded-mod set and the reservoir map, all static singletons
     * filled by joinWorld and loadImmersivePetroleum; without this a world joined in one test
     * would still be there in the next, and JUnit fixes no order between tests.
     */
    @BeforeEach
    void leaveWorld() {
        Minecraft.m_91087_().f_91073_ = null;
        ModList.get().loaded.clear();
        ReservoirType.map.clear();
    }

    @Test
    void forgeLoadsTheModThatModsTomlDeclares() throws Exception {
        // Reads the @Mod id at run time and looks for the exact text modId="<id>" in mods.toml, so
        // a toml line written as modId = "..." with spaces would fail here though it is valid
        // TOML.
        String modId = EmiExcavator.class.getAnnotation(Mod.class).value();
        assertTrue(resource("/META-INF/mods.toml").contains("modId=\"" + modId + "\""));
        // Builds the mod the way Forge does, through a public no-argument constructor;
        // getConstructor finds only public ones, so a private or parameterised constructor throws
        // NoSuchMethodException.
        EmiExcavator.class.getConstructor().newInstance();
    }

    @Test
    void registersOneRecipePerMixOnceAWorldIsJoined() {
        // No level is set yet, since leaveWorld cleared it, so the plugin must still add its
        // category but no mix recipes.
        EmiRegistry beforeJoining = register();
        assertEquals(List.of(MineralMixEmiCategory.INSTANCE), beforeJoining.categories);
        assertTrue(beforeJoining.recipes.isEmpty());

        joinWorld(GALENA, MAGNETITE);
        EmiRegistry registry = register();
        // One recipe per mix, carrying the mix's id, in the order the mixes were given to
        // joinWorld.
        assertEquals(List.of(GALENA.m_6423_(), MAGNETITE.m_6423_()), registry.recipes.stream().map(EmiRecipe::getId).toList());
        // Records compare field by field and Item keeps identity equality, so the workstation must
        // be built from the excavator's own icon stack.
        assertEquals(List.of(EmiStack.of(IEMultiblockLogic.EXCAVATOR.iconStack())), registry.workstations.get(MineralMixEmiCategory.INSTANCE));
    }

    @Test
    void mineralMixPageShowsTheMixWithItsDimensionsSpoilsAndOutputs() {
        MineralMixEmiRecipe galena = new MineralMixEmiRecipe(GALENA);
        // Outputs keep the mix order, raw lead then raw iron, and are named through their registry
        // keys.
        assertEquals(List.of("immersiveengineering:raw_lead", "minecraft:raw_iron"), galena.getOutputs().stream().map(Example::stack).toList());
        // Weight 15 passes as is; failChance 0.1f must print as 10.0, which the float product
        // 0.1f*100 gives but a double product (10.000000149011612) would not. Chance 0.6f shows as
        // 60.00, so its argument arrives already formatted to two decimals, not as a Float, which
        // would print 60.0. Known dimensions give a dimension key and draw a block; the unlisted
        // twilight forest id is shown literally and draws a barrier. Spoils come before outputs.
        assertEquals(List.of(
                "desc.immersiveengineering.info.mineral.galena[]",
                "emi.emiexcavator.weight[15]",
                "emi.emiexcavator.fail_chance[10.0]",
                "emi.emiexcavator.dimensions[]",
                "tooltip dimension.minecraft.overworld[], draws minecraft:grass_block",
                "tooltip dimension.minecraft.the_nether[], draws minecraft:netherrack",
                "tooltip \"twilightforest:twilight_forest\", draws minecraft:barrier",
                "emi.emiexcavator.spoils[]",
                "minecraft:gravel, tooltip emi.emiexcavator.chance[60.00]",
                "minecraft:cobblestone, tooltip emi.emiexcavator.chance[40.00]",
                "emi.emiexcavator.outputs[]",
                "immersiveengineering:raw_lead, tooltip emi.emiexcavator.chance[40.00]",
                "minecraft:raw_iron, tooltip emi.emiexcavator.chance[60.00]"), page(galena));

        MineralMixEmiRecipe magnetite = new MineralMixEmiRecipe(MAGNETITE);
        // MAGNETITE has an empty spoils array, so its page must leave out the spoils heading.
        assertFalse(page(magnetite).contains("emi.emiexcavator.spoils[]"));
        // The lowest pixel any widget reaches, y plus height, with slots 18 high and text 9; a
        // slot at y 40 reaches 58, so getDisplayHeight must be at least 58.
        int bottom = widgets(magnetite).stream().mapToInt(w -> w.getBounds().y() + w.getBounds().height()).max().getAsInt();
        assertTrue(bottom <= magnetite.getDisplayHeight(), "laid out past the display height");
    }

    @Test
    void reservoirsAreRegisteredOnlyWithImmersivePetroleum() {
        // The reservoir is in the map but Immersive Petroleum is not marked loaded, so no
        // reservoir category, recipe or workstation may appear; the plugin must test the mod list,
        // not the map.
        ReservoirType.map.put(OIL.m_6423_(), OIL);
        EmiRegistry without = register();
        assertEquals(List.of(MineralMixEmiCategory.INSTANCE), without.categories);
        assertTrue(without.recipes.isEmpty() && without.workstations.isEmpty());

        // LAVA joins OIL in the map, which keeps insertion order, so the recipe ids come out OIL
        // then LAVA.
        loadImmersivePetroleum(LAVA);
        EmiRegistry with = register();
        assertEquals(List.of(MineralMixEmiCategory.INSTANCE, ReservoirEmiCategory.INSTANCE), with.categories);
        assertEquals(List.of(OIL.m_6423_(), LAVA.m_6423_()), with.recipes.stream().map(EmiRecipe::getId).toList());
        assertEquals(List.of(EmiStack.of(IPContent.Multiblock.PUMPJACK.iconStack())), with.workstations.get(ReservoirEmiCategory.INSTANCE));
    }

    @Test
    void reservoirPageShowsItsFluidSizesAndAllowedOrBannedDimensions() {
        ReservoirEmiRecipe lava = new ReservoirEmiRecipe(LAVA);
        // One output: 1000 of the reservoir's own Fluid instance.
        assertEquals(List.of(EmiStack.of(LAVA.getFluid(), 1000)), lava.getOutputs());
        // The name is a literal, the fluid slot prints through Example's fluid names, and the
        // sizes 2500000 and 15000000 appear unformatted inside literal text. LAVA was built with a
        // banned list, hence dimensions_banned; the_end is known and draws end stone, the twilight
        // forest id is not.
        assertEquals(List.of(
                "\"lava\"",
                "1000 mB minecraft:lava",
                "\"Min: 2500000 mB\"",
                "\"Max: 15000000 mB\"",
                "emi.emiexcavator.weight[40]",
                "emi.emiexcavator.dimensions_banned[]",
                "tooltip dimension.minecraft.the_end[], draws minecraft:end_stone",
                "tooltip \"twilightforest:twilight_forest\", draws minecraft:barrier"), page(lava));
        // OIL's list is not banned, so its page takes the allowed heading instead.
        assertTrue(page(new ReservoirEmiRecipe(OIL)).contains("emi.emiexcavator.dimensions_allowed[]"));
    }

    @Test
    void everyKeyThePagesAndCategoriesShowIsTranslated() throws Exception {
        // Loads every mix and reservoir so that each heading and category name shows at least
        // once.
        joinWorld(GALENA, MAGNETITE);
        loadImmersivePetroleum(OIL, LAVA);
        EmiRegistry registry = register();
        StringBuilder shown = new StringBuilder();
        // Category names are emi.category.<namespace>.<path> keys, so they are checked too.
        registry.categories.forEach(category -> shown.append(text(category.getName())));
        registry.recipes.forEach(recipe -> shown.append(page(recipe)));
        String lang = resource("/assets/emiexcavator/lang/en_us.json");
        // Takes each run starting with emi. followed by letters, digits, underscores and dots; in
        // emi.emiexcavator.chance[60.00] it stops at the bracket. Keys outside emi., such as the
        // dimension and desc keys, are not checked.
        Matcher key = Pattern.compile("emi\\.[\\w.]+").matcher(shown);
        while (key.find()) {
            // Looks for the quoted key directly followed by a colon, so a lang entry with a space
            // before the colon would not count.
            assertTrue(lang.contains('"' + key.group() + "\":"), key.group() + " has no translation");
        }
    }

    private static List<String> page(EmiRecipe recipe) {
        // One line per widget, in the order addWidgets added them.
        return widgets(recipe).stream().map(Example::describe).toList();
    }

    private static String resource(String path) throws Exception {
        // A missing resource makes getResourceAsStream return null, so the test fails with a
        // NullPointerException rather than an assertion message.
        return new String(EmiExcavator.class.getResourceAsStream(path).readAllBytes());
    }
}
