// Plays Forge's and EMI's part: loads the mod, joins a world, registers the plugin and prints every page.
package es.daldenor.emiexcavator;

import blusunrize.immersiveengineering.api.crafting.StackWithChance;
import blusunrize.immersiveengineering.api.excavator.MineralMix;

import dev.emi.emi.api.EmiRegistry;
import dev.emi.emi.api.recipe.EmiRecipe;
import dev.emi.emi.api.recipe.EmiRecipeCategory;
import dev.emi.emi.api.stack.EmiIngredient;
import dev.emi.emi.api.stack.EmiStack;
import dev.emi.emi.api.widget.SlotWidget;
import dev.emi.emi.api.widget.TextWidget;
import dev.emi.emi.api.widget.Widget;
import dev.emi.emi.api.widget.WidgetHolder;

import flaxbeard.immersivepetroleum.api.reservoir.ReservoirType;
import flaxbeard.immersivepetroleum.common.reservoir.util.BWListDimension;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.material.Fluid;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.registries.ForgeRegistries;

public class Example {
    /**
     * Fluid carries no id, so each reservoir's Fluid is mapped here to the id it was made with,
     * for stack() to print; only reservoir() fills it.
     */
    static final Map<Fluid, String> FLUIDS = new HashMap<>();
    /**
     * Two outputs and two spoils, each pair of chances summing to 1, weight 15, fail chance 0.1
     * and three dimensions in order; twilightforest:twilight_forest matches no Level constant, so
     * it shows how an unlisted dimension is drawn.
     */
    static final MineralMix GALENA = new MineralMix(id("immersiveengineering:galena"),
            stacks("immersiveengineering:raw_lead", 0.4f, "minecraft:raw_iron", 0.6f),
            stacks("minecraft:gravel", 0.6f, "minecraft:cobblestone", 0.4f),
            15, 0.1f, dimensions("minecraft:overworld", "minecraft:the_nether", "twilightforest:twilight_forest"));
    /**
     * stacks() with no arguments gives an empty spoils array (0 / 2 = 0), the case where the
     * spoils section is left out.
     */
    static final MineralMix MAGNETITE = new MineralMix(id("immersiveengineering:magnetite"),
            stacks("minecraft:raw_gold", 0.05f, "immersiveengineering:raw_nickel", 0.92f, "minecraft:redstone", 0.03f),
            stacks(), 25, 0.05f, dimensions("minecraft:overworld"));
    /**
     * An allowed list holding only the overworld.
     */
    static final ReservoirType OIL = reservoir("oil", "immersivepetroleum:oil", false, "minecraft:overworld");
    /**
     * A banned list: the end plus an id that no Level constant matches.
     */
    static final ReservoirType LAVA = reservoir("lava", "minecraft:lava", true, "minecraft:the_end", "twilightforest:twilight_forest");

    /**
     * Prints every category and recipe, with each widget's class, bounds and description, so a
     * layout can be read without starting the game.
     */
    public static void main(String[] args) {
        new EmiExcavator();
        joinWorld(GALENA, MAGNETITE);
        loadImmersivePetroleum(OIL, LAVA);
        EmiRegistry registry = register();
        for (EmiRecipeCategory category : registry.categories) {
            System.out.println("category " + category.id + ", " + text(category.getName()) + ", workstations "
                    + registry.workstations.get(category).stream().map(Example::stack).toList());
        }
        for (EmiRecipe recipe : registry.recipes) {
            System.out.println("\nrecipe " + recipe.getId() + " in " + recipe.getCategory().id + ", " + recipe.getDisplayWidth()
                    + "x" + recipe.getDisplayHeight() + ", outputs " + recipe.getOutputs().stream().map(Example::stack).toList());
            for (Widget widget : widgets(recipe)) {
                System.out.println("  " + widget.getClass().getSimpleName() + " " + widget.getBounds() + " " + describe(widget));
            }
        }
    }

    /**
     * Replaces the level on each call, so mixes from an earlier call are gone; the mixes go into
     * the level's recipe list, where MineralMix.RECIPES finds them.
     */
    static void joinWorld(MineralMix... mixes) {
        Minecraft.m_91087_().f_91073_ = new ClientLevel();
        Minecraft.m_91087_().f_91073_.recipes.addAll(List.of(mixes));
    }

    /**
     * Marks the mod loaded and files each reservoir under its id, a repeated id replacing the
     * earlier one. Nothing here undoes this; the test class clears both before each test.
     */
    static void loadImmersivePetroleum(ReservoirType... reservoirs) {
        ModList.get().loaded.add("immersivepetroleum");
        Arrays.stream(reservoirs).forEach(reservoir -> ReservoirType.map.put(reservoir.m_6423_(), reservoir));
    }

    /**
     * A new registry each time, so nothing carries over from an earlier call; the plugin sees
     * whatever world and mods are set at the moment of the call.
     */
    static EmiRegistry register() {
        EmiRegistry registry = new EmiRegistry();
        new EmiImmersiveEngineeringPlugin().register(registry);
        return registry;
    }

    /**
     * Gives the holder's own list, in the order the recipe added widgets.
     */
    static List<Widget> widgets(EmiRecipe recipe) {
        WidgetHolder holder = new WidgetHolder();
        recipe.addWidgets(holder);
        return holder.widgets;
    }

    /**
     * Renders into a fresh GuiGraphics to catch drawn items, then joins text, slot stack, tooltip
     * lines and drawn items, in that order, with commas. A gravel slot with one chance tooltip
     * gives minecraft:gravel, tooltip emi.emiexcavator.chance[60.00].
     */
    static String describe(Widget widget) {
        GuiGraphics graphics = new GuiGraphics();
        widget.m_88315_(graphics, 0, 0, 0);
        List<String> parts = new ArrayList<>();
        if (widget instanceof TextWidget text) {
            parts.add(text(text.text));
        }
        if (widget instanceof SlotWidget slot) {
            parts.add(stack(slot.stack));
        }
        widget.getTooltip(0, 0).forEach(line -> parts.add("tooltip " + text(line.text().text())));
        // Each drawn entry is [stack, x, y]; only the stack is printed.
        graphics.drawn.forEach(drawn -> parts.add("draws " + name((ItemStack) drawn.get(0))));
        return String.join(", ", parts);
    }

    static String text(Component text) {
        // A literal prints in double quotes, a translatable as key plus Arrays.toString of its
        // arguments: weight with 15 gives emi.emiexcavator.weight[15], and no arguments give [].
        return text.literal() != null ? '"' + text.literal() + '"' : text.key() + Arrays.toString(text.args());
    }

    static String stack(EmiIngredient ingredient) {
        // An ingredient that is not an EmiStack throws ClassCastException here.
        EmiStack stack = (EmiStack) ingredient;
        // A fluid prints as amount, mB and its FLUIDS name, e.g. 1000 mB minecraft:lava; a fluid
        // not made by reservoir() prints null.
        return stack.fluid() != null ? stack.amount() + " mB " + FLUIDS.get(stack.fluid()) : name(stack.getItemStack());
    }

    static String name(ItemStack stack) {
        // String.valueOf turns an unregistered item's null key into the text null instead of
        // throwing.
        return String.valueOf(ForgeRegistries.ITEMS.getKey(stack.item()));
    }

    static ResourceLocation id(String id) {
        // Splits on colons: an id without one throws ArrayIndexOutOfBoundsException, and anything
        // after a second colon is dropped.
        return new ResourceLocation(id.split(":")[0], id.split(":")[1]);
    }

    /**
     * Reads pairs of item id and chance; integer division drops an odd last element, so five
     * arguments make two stacks. Each pair registers a new Item, so one id used twice gives two
     * different Items, both still named by that id.
     */
    static StackWithChance[] stacks(Object... itemsAndChances) {
        StackWithChance[] stacks = new StackWithChance[itemsAndChances.length / 2];
        for (int i = 0; i < stacks.length; i++) {
            ItemStack stack = new ItemStack(ForgeRegistries.ITEMS.register(id((String) itemsAndChances[2 * i]), new Item()));
            // The chance must be passed as a float literal such as 0.4f; a double 0.4 fails the
            // Float cast with ClassCastException. The supplier gives back the same stack on every
            // call.
            stacks[i] = new StackWithChance(() -> stack, (Float) itemsAndChances[2 * i + 1]);
        }
        return stacks;
    }

    static Set<ResourceKey<Level>> dimensions(String... ids) {
        // The LinkedHashSet keeps the order given, which is the order shown on the page, and drops
        // repeats.
        return new LinkedHashSet<>(Arrays.stream(ids).map(id -> ResourceKey.<Level>m_135785_(Registries.f_256858_, id(id))).toList());
    }

    static ReservoirType reservoir(String name, String fluid, boolean banned, String... dimensions) {
        // A new Fluid per reservoir, so no two share one, and FLUIDS records its printable id.
        Fluid reservoirFluid = new Fluid();
        FLUIDS.put(reservoirFluid, fluid);
        // Every reservoir gets the same sizes, 2,500,000 to 15,000,000, and weight 40; banned
        // makes the dimension list a blacklist, otherwise an allowlist.
        return new ReservoirType(id("immersivepetroleum:" + name), name, reservoirFluid, 2_500_000, 15_000_000, 40,
                new BWListDimension(banned, Arrays.stream(dimensions).map(d -> new BWListDimension.Validator(id(d))).toList()));
    }
}
