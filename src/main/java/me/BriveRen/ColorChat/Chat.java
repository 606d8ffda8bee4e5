/*
 * Listens for player chat and turns color codes written with a configurable prefix character into
 * real chat colors. The constructor registers the listener with the plugin's manager, so creating
 * one instance is enough to start handling chat. On each message the handler reads the prefix from
 * the "ChatColors.char" setting. The "ChatColors.permissions" flag decides whether colors are
 * translated freely or only after a per-color permission check.
 */
package me.BriveRen.ColorChat;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class Chat implements Listener {
	
	/**
	 * Owning plugin; used for event registration and for reading the config on every chat event.
	 */
	private ChatColors plugin;
	 
	public Chat(ChatColors cc) {
		this.plugin = cc;
		// Registering here means no separate registration step is needed.
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
	}
	
    /**
     * Runs on the asynchronous chat event, so the config and permission lookups happen off the
     * main server thread.
     */
    @EventHandler (priority = EventPriority.NORMAL)
    public void onPlayerChat(AsyncPlayerChatEvent e) {
    	Player p = e.getPlayer();
    	
    	// The setting is read once per message, so config changes apply to the next message
    	// without a restart.
    	String col = plugin.getConfig().getString("ChatColors.char");
    	
    	// Only the message is lowercased, not the prefix. Messages without the prefix skip all
    	// work.
    	if(e.getMessage().toLowerCase().contains(plugin.getConfig().getString("ChatColors.char"))){
			// With permissions on, each of the sixteen codes 0-9 and a-f is checked in turn
			// against its own node, such as chatcolors.color.darkred for 4. These checks are
			// case-sensitive, so an uppercase code like "&A" triggers none of them.
			if(plugin.getConfig().getBoolean("ChatColors.permissions") == true){
		    	// Each permitted match translates the whole message, so every code in it is
		    	// converted, not just the matched one. For example, with prefix "&" and message
		    	// "&4hi &athere", a player holding only darkred gets "§4hi §athere". The later "a"
		    	// check then finds no "&a" and leaves the text unchanged.
		    	if(e.getMessage().contains(col + "0")){
		    		if(p.hasPermission("chatcolors.color.black")){
		    			e.setMessage(ChatColor.translateAlternateColorCodes(plugin.getConfig().getString("ChatColors.char").charAt(0), e.getMessage()));
		    		}
		    	}
		    	if(e.getMessage().contains(col + "1")){
		    		if(p.hasPermission("chatcolors.color.darkblue")){
		    			e.setMessage(ChatColor.translateAlternateColorCodes(plugin.getConfig().getString("ChatColors.char").charAt(0), e.getMessage()));
		    		}
		    	}
		    	if(e.getMessage().contains(col + "2")){
		    		if(p.hasPermission("chatcolors.color.darkgreen")){
		    			e.setMessage(ChatColor.translateAlternateColorCodes(plugin.getConfig().getString("ChatColors.char").charAt(0), e.getMessage()));
		    		}
		    	}
		    	if(e.getMessage().contains(col + "3")){
		    		if(p.hasPermission("chatcolors.color.darkaqua")){
		    			e.setMessage(ChatColor.translateAlternateColorCodes(plugin.getConfig().getString("ChatColors.char").charAt(0), e.getMessage()));
		    		}
		    	}
		    	if(e.getMessage().contains(col + "4")){
		    		if(p.hasPermission("chatcolors.color.darkred")){
		    			e.setMessage(ChatColor.translateAlternateColorCodes(plugin.getConfig().getString("ChatColors.char").charAt(0), e.getMessage()));
		    		}
		    	}
		    	if(e.getMessage().contains(col + "5")){
					if(p.hasPermission("chatcolors.color.darkpurple")){
						e.setMessage(ChatColor.translateAlternateColorCodes(plugin.getConfig().getString("ChatColors.char").charAt(0), e.getMessage()));
					}
		    	}
		    	if(e.getMessage().contains(col + "6")){
					if(p.hasPermission("chatcolors.color.gold")){
						e.setMessage(ChatColor.translateAlternateColorCodes(plugin.getConfig().getString("ChatColors.char").charAt(0), e.getMessage()));
					}
		    	}
		    	if(e.getMessage().contains(col + "7")){
					if(p.hasPermission("chatcolors.color.gray")){
						e.setMessage(ChatColor.translateAlternateColorCodes(plugin.getConfig().getString("ChatColors.char").charAt(0), e.getMessage()));
					}
		    	}
		    	if(e.getMessage().contains(col + "8")){
					if(p.hasPermission("chatcolors.color.darkgray")){
						e.setMessage(ChatColor.translateAlternateColorCodes(plugin.getConfig().getString("ChatColors.char").charAt(0), e.getMessage()));
					}
		    	}
		    	if(e.getMessage().contains(col + "9")){
		    		if(p.hasPermission("chatcolors.color.blue")){
		    			e.setMessage(ChatColor.translateAlternateColorCodes(plugin.getConfig().getString("ChatColors.char").charAt(0), e.getMessage()));
		    		}
		    	}
		    	if(e.getMessage().contains(col + "a")){
		    		if(p.hasPermission("chatcolors.color.green")){
		    			e.setMessage(ChatColor.translateAlternateColorCodes(plugin.getConfig().getString("ChatColors.char").charAt(0), e.getMessage()));
		    		}
		    	}
		    	if(e.getMessage().contains(col + "b")){
		    		if(p.hasPermission("chatcolors.color.aqua")){
		    			e.setMessage(ChatColor.translateAlternateColorCodes(plugin.getConfig().getString("ChatColors.char").charAt(0), e.getMessage()));
		    		}
		    	}
		    	if(e.getMessage().contains(col + "c")){
		    		if(p.hasPermission("chatcolors.color.red")){
		    			e.setMessage(ChatColor.translateAlternateColorCodes(plugin.getConfig().getString("ChatColors.char").charAt(0), e.getMessage()));
		    		}
		    	}
		    	if(e.getMessage().contains(col + "d")){
		    		if(p.hasPermission("chatcolors.color.lightpurple")){
		    			e.setMessage(ChatColor.translateAlternateColorCodes(plugin.getConfig().getString("ChatColors.char").charAt(0), e.getMessage()));
		    		}
		    	}
		    	if(e.getMessage().contains(col + "e")){
		    		if(p.hasPermission("chatcolors.color.yellow")){
		    			e.setMessage(ChatColor.translateAlternateColorCodes(plugin.getConfig().getString("ChatColors.char").charAt(0), e.getMessage()));
		    		}
		    	}
		    	if(e.getMessage().contains(col + "f")){
					if(p.hasPermission("chatcolors.color.white")){
						e.setMessage(ChatColor.translateAlternateColorCodes(plugin.getConfig().getString("ChatColors.char").charAt(0), e.getMessage()));
					}
			    }
			} else {
				// With permissions off, every code after the prefix's first character is
				// translated for any player.
				e.setMessage(ChatColor.translateAlternateColorCodes(col.charAt(0), e.getMessage()));
			}
		}
	}

}
